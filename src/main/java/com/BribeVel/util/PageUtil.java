/*
 * Page arithmetic: a page count from a row count, and the page numbers 1 to that count.
 */
package com.BribeVel.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页
 */
public class PageUtil {

	// 总页数，不足一页按一页计
	public static int findAllPages(int perFolioAmount, Long count) {
		int num = count.intValue();
		// For 25 rows at 10 a page, 25 / 10 = 2 and the remainder 5 adds a third page; 0 rows give
		// 0 pages.
		int pages = num / perFolioAmount;
		if (num % perFolioAmount > 0)
			pages += 1;
		return pages;
	}

	// 页码列表 1..pages
	public static List<Integer> getPageList(int pages) {
		List<Integer> l = new ArrayList<Integer>();
		for (int i = 1; i <= pages; i++)
			l.add(i);
		return l;
	}

}
