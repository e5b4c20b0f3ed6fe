package model;

/**
 * One entry of a bundled quotes asset: the "quote" field of {"id","quote"}.
 */
public class Quote {
    public String text;
}
