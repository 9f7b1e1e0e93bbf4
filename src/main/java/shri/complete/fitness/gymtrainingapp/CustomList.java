/*
 * ArrayAdapter that shows one row per string in web, each built from list_image_text with the
 * string in the txt view and the image resource at the same position in the img view. Passing web
 * to the superclass makes the row count web.length, so imageId needs at least that many entries.
 */
package shri.complete.fitness.gymtrainingapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

class CustomList extends ArrayAdapter<String> {
    private final AppCompatActivity context;
    private final String[] web;
    private final Integer[] imageId;
    public CustomList(AppCompatActivity context,
                      String[] web, Integer[] imageId) {
        super(context, R.layout.list_image_text, web);
        this.context = context;
        this.web = web;
        this.imageId = imageId;

    }
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // Each call inflates a new row; the view argument offered for reuse is not used.
        View rowView= inflater.inflate(R.layout.list_image_text, null, true);
        TextView txtTitle = rowView.findViewById(R.id.txt);

        ImageView imageView = rowView.findViewById(R.id.img);
        txtTitle.setText(web[position]);

        imageView.setImageResource(imageId[position]);
        return rowView;


    }


        }
