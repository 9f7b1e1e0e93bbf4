/*
 * Holder pairing a display name with an int image value, which the list fragments fill with
 * drawable resource ids; the no-argument constructor leaves the name null and image 0.
 */
package shri.complete.fitness.gymtrainingapp;

public class ExerciseNameConst {
    String exercises;
    int image;

    public ExerciseNameConst() {

    }

    public ExerciseNameConst(String exercises,int image) {
        this.exercises = exercises;
        this.image=image;

    }

    public String getExercises() {
        return exercises;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setExercises(String exercises) {

        this.exercises = exercises;
    }
}
