/*
 * Feeds a Bitmap to an ML Kit text recognizer and writes the recognized lines to the debug log.
 * The constructor creates the recognizer client once, and every recognize call reuses it. Each
 * call runs asynchronously and reports back through either the success or the failure listener.
 */
package com.project.imagerecognizelib;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

/**
 * Runs ML Kit text recognition with the Latin-script model (the Chinese-script model is not
 * served). Results are only logged, line by line.
 */
public class TextRecognizeManager {

    private TextRecognizer textRecognizer;

    public TextRecognizeManager() {
        textRecognizer= TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
    }

    public void recognize(Bitmap bitmap){
        // Rotation 0 makes the recognizer read the bitmap as already upright, so a sideways image
        // is processed as it stands.
        InputImage inputImage=InputImage.fromBitmap(bitmap,0);
        textRecognizer.process(inputImage)
                .addOnSuccessListener(new OnSuccessListener<Text>() {
                    @Override
                    public void onSuccess(Text text) {
                        handleVisionText(text);
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // Nothing is returned to the caller on failure. The message goes to the
                        // debug log under an empty tag, and the stack trace goes to standard
                        // error.
                        Log.d("","识别失败");
                        e.printStackTrace();
                    }
                });
    }


    private void handleVisionText(Text text) {
        String resultText = text.getText();
        // Results nest lines inside blocks. Each line's text is logged as its own entry, in the
        // order the recognizer returns them.
        for (Text.TextBlock block : text.getTextBlocks()) {
            String blockText = block.getText();
            Point[] blockCornerPoints = block.getCornerPoints();
            Rect blockFrame = block.getBoundingBox();
            for (Text.Line line : block.getLines()) {
                String lineText = line.getText();

                Log.d("",  "识别文本： " + lineText);
            }
        }
    }
}
