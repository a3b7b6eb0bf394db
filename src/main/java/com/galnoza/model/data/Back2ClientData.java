/*
 * Serializable wrapper holding one untyped value returned to the remote caller.
 */
package com.galnoza.model.data;

import java.io.Serializable;

public class Back2ClientData implements Serializable {
	public Object data;
}
