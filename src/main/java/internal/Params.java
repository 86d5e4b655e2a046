package internal;

/**
 * Parameters handed to a BaseParams.
 */
public class Params {
}
