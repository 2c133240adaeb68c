/*
 * Package-private unchecked exception that carries only a message.
 */
package com.vellevia.util.cockroach;

/**
 * 退出异常。
 */
final class QuitCockroachException extends RuntimeException {

	public QuitCockroachException(String exception) {
		super(exception);
	}

}
