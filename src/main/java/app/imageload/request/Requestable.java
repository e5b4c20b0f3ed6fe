package app.imageload.request;

/**
 * The same as Request, under the name Target.setRequest takes.
 */
public interface Requestable extends Request {}
