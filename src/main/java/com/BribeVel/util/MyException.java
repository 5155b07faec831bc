package com.BribeVel.util;

/**
 * Checked wrapper for a message and its cause, thrown by FileUtil.upload when a file copy fails.
 */
public class MyException extends Exception {

	private static final long serialVersionUID = 1L;

	public MyException(String message, Throwable cause) {
		super(message, cause);
	}

}
