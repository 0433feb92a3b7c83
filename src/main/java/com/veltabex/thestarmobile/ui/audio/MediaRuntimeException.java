package com.veltabex.thestarmobile.ui.audio;

/**
 * Unchecked wrapper for media errors, so callers need not declare them. The constructors mirror
 * RuntimeException's three forms.
 */
public class MediaRuntimeException extends RuntimeException {

  /**
   * Constructs a new {@code RuntimeException} with the current stack trace and the specified cause.
   */
  public MediaRuntimeException(Throwable cause) {
    super(cause);
  }

  /**
   * Constructs a new {@code RuntimeException} with the current stack trace and the specified detail
   * message.
   */
  public MediaRuntimeException(String detailMessage) {
    super(detailMessage);
  }

  /**
   * Constructs a new {@code RuntimeException} with the current stack trace, the specified detail
   * message and the specified cause.
   */
  public MediaRuntimeException(String detailMessage, Throwable cause) {
    super(detailMessage, cause);
  }
}
