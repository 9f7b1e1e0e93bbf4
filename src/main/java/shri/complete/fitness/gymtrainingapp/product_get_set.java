/*
 * A plain bean whose public no-argument constructor and getter/setter pairs let it be filled one
 * field at a time. Both fields stay null until their setters run.
 */
package shri.complete.fitness.gymtrainingapp;

/**
 * One quote under Quotes/fitness: its text and picture address.
 */
public class product_get_set {
    private String quote, image;

    public product_get_set() {
    }

    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
