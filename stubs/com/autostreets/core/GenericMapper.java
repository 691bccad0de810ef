/*
 * Stand-in for the maker's framework: the generic MyBatis mapper, with only the statements the
 * project calls. Each mapper XML holds the statements its services reach.
 */
package com.autostreets.core;

import java.util.List;

public interface GenericMapper<T, TE, PK> {

    int insert(T record);

    int insertSelective(T record);

    T selectByPrimaryKey(PK id);

    int updateByPrimaryKey(T record);

    int updateByPrimaryKeySelective(T record);

    int deleteByPrimaryKey(PK id);

    List<T> selectByExample(TE example);

    int countByExample(TE example);

    int deleteByExample(TE example);
}
