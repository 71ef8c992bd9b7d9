package com.we.core.common.util;

import org.springframework.util.ObjectUtils;

/** Stand-in for the framework's utilities. */
public class Util {

	public static boolean isEmpty(Object object) {
		return ObjectUtils.isEmpty(object);
	}
}
