/*
 * Adds nothing to BaseArticleCategoryExample, so every criterion it offers is inherited.
 */
package com.talrario.biz.lhk.model;

import com.talrario.biz.lhk.model.base.BaseArticleCategoryExample;

public class ArticleCategoryExample extends BaseArticleCategoryExample {
}
