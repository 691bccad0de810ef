/*
 * Subclass of BaseProposalExample that adds no fields or methods.
 */
package com.talrario.biz.lhk.model;

import com.talrario.biz.lhk.model.base.BaseProposalExample;

public class ProposalExample extends BaseProposalExample {
}
