/*
 * Declares an empty model type with no fields or methods.
 */
package net.b2b.tgd.model;

public class Wzf {
}
