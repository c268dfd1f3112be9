/*
 * String constants naming download outcomes: a no-error marker, an unknown-error marker, and
 * numeric codes from -1000 through -1010 stored as strings.
 */
package com.kg.v1.download;

public class ErrorCode {
	public static final String NO_ERROR 						= "noError";
	public static final String UNKNOWN_ERROR					= "unKnownError";
	
	public static final String ERROR_CODE_1000 					= "-1000";
	public static final String ERROR_CODE_1001 					= "-1001";
	public static final String ERROR_CODE_1002 					= "-1002";
	public static final String ERROR_CODE_1003 					= "-1003";
	public static final String ERROR_CODE_1004 					= "-1004";
	public static final String ERROR_CODE_1005 					= "-1005";
	public static final String ERROR_CODE_1006 					= "-1006";
	/**
	 * Holds the same value as ERROR_CODE_1006, so the two cannot be told apart with equals.
	 */
	public static final String ERROR_CODE_1006_ALT 				= "-1006";
	
	public static final String ERROR_CODE_1007 					= "-1007";
	public static final String ERROR_CODE_1008 					= "-1008";
	public static final String ERROR_CODE_1009 					= "-1009";
	
	public static final String ERROR_CODE_1010 					= "-1010";
}
