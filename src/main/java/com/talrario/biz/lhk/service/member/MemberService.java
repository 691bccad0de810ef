package com.talrario.biz.lhk.service.member;

import com.autostreets.core.GenericService;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.Member;
import com.talrario.biz.lhk.model.MemberExample;

import java.util.List;

/**
 * Members of the web site.
 */
public interface MemberService extends GenericService<Member, MemberExample, String> {

	/** Admin search page of live members (like and equal filters, real-name time range). */
	Pagination selectByPage(Member member, Pagination pagination);

	/** True if a live member has the given mobile and nick name. */
	Boolean isRepeat(Member member);

	/** The member whose mobile or e-mail is member.mobileOrEmail. */
	Member selectByMobileOrEmail(Member member);

	/** Back-office creation: md5 password, fresh user name, default states. */
	Member insertMemberAndReal(Member member);

	/** Live members with a mobile number. */
	List<Member> mobileList();

	/** Live members with an e-mail address. */
	List<Member> emailList();

	/** All live members. */
	List<Member> AllMember();

	/** Recipients: "01" members with a mobile, "02" with an e-mail, else all. */
	List<Member> getUsersList(String type);

	/** Number of live members. */
	int countMembers();

	/** Number of live members whose real name is verified. */
	int countRealMembers();

	/** Points held by live members. */
	int countPointsMembers(Member member);

	/** Vouchers held by live members. */
	int countVoucherMembers(Member member);

	/** Checks the member's name and id number with the identity service; rows updated, or 0. */
	int realMember(String id);

	/** A user name "hen" + random digits that no live member has. */
	String genUserName();
}
