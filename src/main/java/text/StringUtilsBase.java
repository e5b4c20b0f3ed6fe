package text;

/**
 * The rest of the string-helper chain below StringUtils; declares no members.
 */
public class StringUtilsBase {}
