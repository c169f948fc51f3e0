package org.litepal.crud;

/**
 * Stand-in for LitePal's model base class, which no registry serves: the app extends it and
 * calls nothing on it.
 */
public class LitePalSupport {
}
