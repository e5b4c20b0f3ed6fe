package text;


/**
 * Declares no members; everything comes from StringUtils.
 */
public class SearchBase extends StringUtils {}
