package com.we.core.common.util;

import org.springframework.http.HttpStatus;
import org.springframework.web.server.ResponseStatusException;

/** Stand-in for the framework's exceptions: pEx answers 400 with its message. */
public class ExceptionUtil {

	public static ResponseStatusException pEx(String message) {
		return new ResponseStatusException(HttpStatus.BAD_REQUEST, message);
	}
}
