package com.talrario.biz.lhk.model.auth.comparator;

import com.talrario.biz.lhk.model.auth.Resource;

import java.io.Serializable;
import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Orders resources as the system menu query does: parent id ascending, then orderby descending
 * (higher weight first), then name descending in Chinese collation. Nulls sort last.
 */
public class ResourceComparator implements Comparator<Resource>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public int compare(Resource a, Resource b) {
		// Example: parent 1 comes before parent 2; with the same parent, orderby 5 comes before 3,
		// and a null orderby comes after both.
		int c = order(a.getParentId(), b.getParentId(), false, null);
		if (c == 0) {
			c = order(a.getOrderby(), b.getOrderby(), true, null);
		}
		if (c == 0) {
			c = order(a.getName(), b.getName(), true, Collator.getInstance(Locale.CHINA));
		}
		return c;
	}

	/** Compares x with y, ascending or descending; a null sorts after any value either way. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static int order(Comparable x, Comparable y, boolean desc, Collator collator) {
		if (x == null || y == null) {
			// Returned before the desc negation, so nulls stay last in descending order too.
			return x == null ? (y == null ? 0 : 1) : -1;
		}
		int c = collator != null ? collator.compare(x, y) : x.compareTo(y);
		return desc ? -c : c;
	}
}
