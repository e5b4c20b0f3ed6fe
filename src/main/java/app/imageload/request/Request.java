package app.imageload.request;

/**
 * A load of a resource into a target; the target only keeps it.
 */
public interface Request {}
