package zallavel.photo.vehicleframes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the framed photo with its caption, which the user moves, scales and rotates and restyles
 * through the dialogs, then saves or shares the picture as shown.
 */
public class CommentActivity extends Activity {
    Dialog captionDialog;
    Dialog styleDialog;
    Dialog sizeDialog;
    SeekBar seekBar;
    String captionText;
    /**
     * Text size in pixels, as Paint.setTextSize takes it. The size dialog's seek bar shows it and
     * sets it on save.
     */
    float captionSize = 60;
    int captionColor = Color.WHITE;
    /**
     * Null until a font is chosen, and Paint then falls back to the default typeface.
     */
    Typeface typeface;
    ZoomImageView captionView;
    /**
     * The chosen font's position in the font list, -1 while none is chosen.
     */
    int fontIndex = -1;
    /**
     * The size on the size dialog's seek bar, applied on save.
     */
    int pendingSize;
    private FrameLayout pictureFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment);
        // SecondLanding's caption dialog passes this already trimmed and never empty.
        captionText = getIntent().getStringExtra("CaptionText");
        // The picture comes through the static SecondLanding.sourceBitmap, not an intent extra, so
        // SecondLanding sets it before starting this.
        pictureFrame = findViewById(R.id.pictureFrame);
        ((ImageView) findViewById(R.id.picture)).setImageBitmap(SecondLanding.sourceBitmap);
        // The caption is its own bitmap in its own ZoomImageView over the picture, so it moves,
        // scales and rotates apart from the photo.
        captionView = new ZoomImageView(this, createTextBitmap(captionText, captionSize, captionColor, typeface));
        pictureFrame.addView(captionView);

        findViewById(R.id.btnText).setOnClickListener(new CaptionDialogOpener(this));
        findViewById(R.id.btnFont).setOnClickListener(new FontDialogOpener(this));
        findViewById(R.id.btnSize).setOnClickListener(new FontSizeDialogOpener(this));
        findViewById(R.id.btnColor).setOnClickListener(new CaptionColorListener(this));
        findViewById(R.id.btnShare).setOnClickListener(new CommentActionListener(this));
        findViewById(R.id.btnSave).setOnClickListener(new CommentRefreshListener(this));
    }

    /**
     * The text drawn on a transparent bitmap just big enough for it.
     */
    Bitmap createTextBitmap(String text, float size, int color, Typeface face) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(size);
        paint.setColor(color);
        paint.setTypeface(face);
        // ascent() is negative, so this is the distance from the top to the baseline. With ascent
        // -45 and descent 12 the bitmap is 57 high and the text sits at y 45.
        float baseline = -paint.ascent();
        // Math.max(1, ...) because createBitmap throws on a zero width or height, as empty text
        // would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) Math.ceil(paint.measureText(text))),
                Math.max(1, (int) Math.ceil(baseline + paint.descent())), Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 0, baseline, paint);
        return bitmap;
    }

    /**
     * Writes the picture as shown, with the caption where the user left it, to a new image file,
     * telling the user where when notify is true.
     */
    File saveImage(boolean notify) {
        // The name comes from the current time, so each save writes a new file and never
        // overwrites an earlier one.
        File file = StartActivity.createImageFile(this);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Captures pictureFrame whole, so photo and caption are saved as placed, at JPEG
            // quality 100.
            SecondLanding.getViewBitmap(pictureFrame).compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Toast.makeText(this, "Could not save the picture.", Toast.LENGTH_SHORT).show();
            // Null tells shareImage there is nothing to send. The toast has already told the user.
            return null;
        }
        if (notify) {
            Toast.makeText(this, "Saved to " + file.getPath(), Toast.LENGTH_SHORT).show();
        }
        return file;
    }

    void shareImage() {
        // The path toast is skipped because the chooser follows.
        File file = saveImage(false);
        if (file != null) {
            Intent send = new Intent(Intent.ACTION_SEND).setType("image/jpeg")
                    .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            startActivity(Intent.createChooser(send, "Share the picture"));
        }
    }
}
