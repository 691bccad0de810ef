package com.talrario.biz.lhk.model.user;

import com.talrario.biz.lhk.model.user.base.BaseDealerExample;

/**
 * Example (query template) for Dealer.
 */
public class DealerExample extends BaseDealerExample {
}
