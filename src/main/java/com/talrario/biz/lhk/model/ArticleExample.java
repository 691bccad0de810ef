/*
 * Adds nothing to BaseArticleExample, so every criterion it offers is inherited.
 */
package com.talrario.biz.lhk.model;

import com.talrario.biz.lhk.model.base.BaseArticleExample;

public class ArticleExample extends BaseArticleExample {
}
