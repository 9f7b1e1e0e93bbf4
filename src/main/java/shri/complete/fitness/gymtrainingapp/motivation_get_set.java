package shri.complete.fitness.gymtrainingapp;

/**
 * One quote under Quotes/motivational: the same fields as a fitness quote.
 */
public class motivation_get_set extends product_get_set {
}
