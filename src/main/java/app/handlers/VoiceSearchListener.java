/*
 * Speech recognition listener for a ProductsSearchActivity. When speech begins it sets the
 * activity's listening flag and changes the voice button to "Escutando..." with the recording
 * icon. When speech ends it clears the flag and restores "Busca por voz" with the mic icon. On
 * results it puts the first recognized text into the search input. The other callbacks do nothing.
 */
package app.handlers;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.widget.Button;
import android.widget.EditText;

import com.caltanor.core.activities.ProductsSearchActivity;

import java.util.ArrayList;

import caltanor.fgl.com.supremo.R;

public final class VoiceSearchListener implements RecognitionListener {
   public final ProductsSearchActivity activity;

   @Override
   public void onBeginningOfSpeech() {
      ProductsSearchActivity activity = this.activity;
      // The flag is set before the button changes, so other code can check it while recognition
      // runs.
      activity.listening = true;
      ((Button)activity.binding.voiceButton).setText("Escutando...");
      // The icon goes in the start slot at its intrinsic size, replacing whatever icon the button
      // had before.
      Drawable drawable = this.activity.getDrawable(R.drawable.ic_recordaudio);
      ((Button)this.activity.binding.voiceButton).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
   }

   @Override
   public void onEndOfSpeech() {
      ProductsSearchActivity activity = this.activity;
      activity.listening = false;
      ((Button)activity.binding.voiceButton).setText("Busca por voz");
      // Mirrors onBeginningOfSpeech, so the button returns to its idle text and icon.
      Drawable drawable = this.activity.getDrawable(R.drawable.ic_mic);
      ((Button)this.activity.binding.voiceButton).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
   }

   @Override
   public void onResults(Bundle results) {
      if(results != null) {
         // "results_recognition" is the SpeechRecognizer.RESULTS_RECOGNITION key; the first entry
         // is taken as the text to search for.
         ArrayList<String> matches = results.getStringArrayList("results_recognition");
         if(matches != null) {
            ((EditText)this.activity.binding.searchInput).setText(matches.get(0));
         }
      }
   }

   public VoiceSearchListener(ProductsSearchActivity activity) {
      this.activity = activity;
   }

   /**
    * The remaining callbacks are required by RecognitionListener and ignore buffers, errors,
    * events, partial results, readiness and volume changes.
    */
   @Override
   public void onBufferReceived(byte[] buffer) {
   }

   @Override
   public void onError(int error) {
   }

   @Override
   public void onEvent(int eventType, Bundle params) {
   }

   @Override
   public void onPartialResults(Bundle partialResults) {
   }

   @Override
   public void onReadyForSpeech(Bundle params) {
   }

   @Override
   public void onRmsChanged(float rmsdB) {
   }
}
