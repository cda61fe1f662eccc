/*
 * Lets the user pick source and target languages from two spinners filled from a local SQLite
 * database, enter or dictate text, and fetch a translation over HTTP into the second text box,
 * which can then be spoken aloud. onCreate opens the database, reads the saved language ids and
 * the language table, sorts the languages by name, and sets both spinners and the srcLangCode and
 * targetLangCode fields from that one sorted list. translate() builds a GET address from those
 * codes and the encoded source text and runs a TranslateTask: onPreExecute shows the shared
 * progressDialog, doInBackground downloads the reply, and onPostExecute dismisses the dialog and
 * writes the joined translation into dstText. A speech result under request code 1 fills srcText
 * and starts translate(). A passing voice data result under request code 0 creates the
 * TextToSpeech engine, and onInit then speaks dstText in the target language.
 */
package com.zenvizo.languagetranslate.translator;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import app.translator.ui.ClearClickListener;
import app.translator.ui.CopyClickListener;
import app.translator.ui.DataAdapter;
import app.translator.ui.LanguageAdapter;
import app.translator.ui.LanguageItem;
import app.translator.ui.LanguageNameComparator;
import app.translator.ui.PasteClickListener;
import app.translator.ui.SourceSpinnerListener;
import app.translator.ui.SpeechClickListener;
import app.translator.ui.SwapClickListener;
import app.translator.ui.TargetSpinnerListener;
import app.translator.ui.TranslateClickListener;
import app.translator.ui.TtsCheckClickListener;
import app.util.TextUtil;

import c.c.b.a.a.e;
import c.c.b.a.a.f;
import c.c.b.a.a.h;
import c.c.b.a.a.w.c_2;

import com.zenvizo.languagetranslate.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;

public class MainTranslatorActivity extends Activity implements TextToSpeech.OnInitListener {
	public h adView;
	public EditText srcText;
	public EditText dstText;
	public LinearLayout adContainer;
	public Spinner fromSpinner;
	public Spinner toSpinner;
	/**
	 * Sent as the sl and tl parameters by translate(), and targetLangCode also sets the speech
	 * locale in onInit. onCreate sets both from entries of the sorted languages list.
	 */
	public String srcLangCode;
	public String targetLangCode;
	/**
	 * Holds the same list object that gets sorted in onCreate, so an index into it matches a
	 * spinner position.
	 */
	public List<LanguageItem> languages;
	public DataAdapter db;
	 public TextToSpeech tts;
	 /**
	  * Shared by the task callbacks and set to null in onDestroy, so callbacks that run later skip
	  * the dialog.
	  */
	 public ProgressDialog progressDialog;
	 /**
	  * The task callbacks check this for null before touching the UI.
	  */
	 public Context context;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context=this;
		setContentView(R.layout.activity_main_trltr);
		b.i.b.c_2.M(this, new c_2() {
			@Override
			public void a(c.c.b.a.a.w.b_2 initializationStatus) {
			}
		});
		adContainer = findViewById(R.id.admobbanner_container);
		adView = new h(this);
		adView.setAdSize(f.h);
		adView.setAdUnitId(getString(R.string.banner_home_footer));
		adContainer.addView(adView);
		e adRequest = new e(new e.a_2());
		adView.b(adRequest);
		
		srcText = findViewById(R.id.srctext);
		dstText = findViewById(R.id.dsttext);

		// The database must be created and opened before the positions and languages queries
		// below, which both go through db.database.
		db = new DataAdapter(this);
		try {
			db.dbHelper.createDatabase();
		} catch (IOException e) {
			Log.e("DataAdapter", e.toString() + "  UnableToCreateDatabase");
			throw new Error("UnableToCreateDatabase");
		}
		db.openDatabase();
		
		progressDialog = new ProgressDialog(context);
		progressDialog.setCancelable(false);

		fromSpinner = findViewById(R.id.spinnerfrom);
		toSpinner = findViewById(R.id.spinnerto);

		ArrayList<LanguageItem> listArray = new ArrayList<LanguageItem>();
		// stored spinner positions (language ids) of the last session
		int[] positions = new int[2];
		// Stored values are read as strings and parsed with Integer.parseInt, so a non-numeric
		// value would throw NumberFormatException here.
		Cursor cursor = db.database.rawQuery("SELECT frompos, topos FROM positions", null);
		// Only the last row's values survive the loop. With an empty table both entries stay 0 and
		// match no language unless one has id 0.
		if (cursor.moveToFirst()) {
			do {
				positions[0] = Integer.parseInt(cursor.getString(0));
				positions[1] = Integer.parseInt(cursor.getString(1));
			} while (cursor.moveToNext());
		}
		cursor.close();
		List<LanguageItem> languageList = new ArrayList<LanguageItem>();
		Cursor langCursor = db.database.rawQuery("SELECT _id, language FROM `languages`", null);
		if (langCursor.moveToFirst()) {
			do {
				// The flag drawable name and the display-name string key both start as the
				// language code. For example, "fr" looks up drawable flag_fr and string fr, while
				// "zh-TW" looks up flag_zh and string zh_TW.
				String flagName = langCursor.getString(1);
				String nameKey = langCursor.getString(1);
				// resource names cannot contain '-'
				if (flagName.equals("zh-TW")) {
					flagName = "zh";
					nameKey = "zh_TW";
				}
				int flagId = db.context.getResources()
						.getIdentifier(TextUtil.concatTwo("flag_", flagName), "drawable", db.context.getPackageName());
				LanguageItem language = new LanguageItem();
				// id holds the database _id, which is what the stored frompos/topos refer to,
				// not a spinner index.
				language.id = Integer.parseInt(langCursor.getString(0));
				language.iconRes = flagId;
				language.languageCode = langCursor.getString(1);
				language.displayName = db.context.getString(
						db.context.getResources().getIdentifier(nameKey, "string", db.context.getPackageName()));
				languageList.add(language);
			} while (langCursor.moveToNext());
		}
		langCursor.close();
		languages = languageList;
		// Sorting happens after languages is assigned, but both names refer to the same list, so
		// the stored order is the sorted one.
		Collections.sort(languageList, new LanguageNameComparator(this));
		// These are fallback positions in the sorted list, used when no language id matches the
		// saved values. If the saved frompos is 3, fromIndex becomes the sorted position of the
		// language whose _id is 3.
		int fromIndex = 17;
		int toIndex = 15;
		int i = 0;
		for (LanguageItem item : languages) {
			if (item.id == positions[0])
				fromIndex = i;
			if (item.id == positions[1])
				toIndex = i;

			listArray.add(item);
			i++;
		}
		// One adapter serves both spinners, so a given index shows the same language in each.
		LanguageAdapter spinnerArrayAdapter = new LanguageAdapter(this,
				listArray);
		fromSpinner.setAdapter(spinnerArrayAdapter);
		toSpinner.setAdapter(spinnerArrayAdapter);
		
		fromSpinner.setSelection(fromIndex);
		toSpinner.setSelection(toIndex);
		// Codes come from the same sorted list the spinners show, so fromIndex or toIndex names the
		// same language in both.
		srcLangCode = languages.get(fromIndex).languageCode;
		targetLangCode = languages.get(toIndex).languageCode;
		ImageView speech = findViewById(R.id.btnSpeak);
		ImageView play = findViewById(R.id.btnPlay);
		ImageView paste = findViewById(R.id.paste);
		ImageView copy = findViewById(R.id.copy);
		ImageView clear = findViewById(R.id.erase);
		Button tbutton = findViewById(R.id.tbutton);
		tbutton.setOnClickListener(new TranslateClickListener(this));
		paste.setOnClickListener(new PasteClickListener(this));
		copy.setOnClickListener(new CopyClickListener(this));
		clear.setOnClickListener(new ClearClickListener(this));
		speech.setOnClickListener(new SpeechClickListener(this));
		play.setOnClickListener(new TtsCheckClickListener(this));
		Button swap = findViewById(R.id.reversebutton);
		swap.setOnClickListener(new SwapClickListener(this));
		// The selection listeners are attached only after both language codes have been set from
		// the initial selections.
		fromSpinner.setOnItemSelectedListener(new SourceSpinnerListener(this));
		toSpinner.setOnItemSelectedListener(new TargetSpinnerListener(this));
	}

	@Override
	public void onDestroy() {
		if (adView != null)
			adView.a();
		// The TextToSpeech engine is stopped and shut down before the activity goes, and the
		// database helper is closed last, just before the superclass call.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
		if (db != null)
			db.dbHelper.close();
		super.onDestroy();

	}
	
	@Override
	public void onStop() {
		super.onStop();
		
		// Once the activity stops, tts still points to a shut-down engine. Speaking again needs a
		// new instance, which is created in onActivityResult under request code 0.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
	}

	

	/**
	 * Uses srcText's window token to hide the soft keyboard for this window.
	 */
	public void hideKeyboard() {
		InputMethodManager mgr = (InputMethodManager)
				getSystemService(Context.INPUT_METHOD_SERVICE);
				mgr.hideSoftInputFromWindow(srcText.getWindowToken(), 0);
		}
	
	  @Override
	 public void onActivityResult(int requestCode, int resultCode, Intent data) {
	  super.onActivityResult(requestCode, resultCode, data);
	   switch(requestCode){
	    case 1:
	     // Only the first recognition result is used. It replaces the source text, the cursor
	     // moves to the end, and translation starts right away without a button press.
	     if(resultCode == RESULT_OK && null != data){
	      ArrayList<String> result = data
	        .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
	      srcText.setText(result.get(0));
	      srcText.setSelection(srcText.getText().length());
	      translate();
	     }
	     break;
	     
	    case 0:
	     // On a pass, a new engine is built with this activity as its listener, so onInit does the
	     // speaking. Any other result opens the system installer for voice data, and nothing is
	     // spoken.
	     if(resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS){
	      Log.d("TEST", "RESULT_SPEECH");
	      tts = new TextToSpeech(this, this);
	     }else{
	      Log.d("TEST", "INSTALL_TTS_DATA" );
	      Intent voice = new Intent();
	      voice.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
	      startActivity(voice);
	     }
	     break;
	    }
	 }

	@Override
	 public void onInit(int initStatus) {
	  Log.d("TEST", "initStatus-->" + initStatus);
	  Log.d("TEST", "dsttext-->" + dstText.getText().toString());
	  
	  if(initStatus == TextToSpeech.SUCCESS){
	   // For example, a targetLangCode of "fr" gives new Locale("fr", ""). QUEUE_FLUSH drops any
	   // speech still queued before reading dstText.
	   tts.setLanguage(new Locale(targetLangCode, ""));
	   tts.speak(dstText.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
	  }
	 }

	 /**
	  * An inner, non-static class, so it reads and writes the activity's fields directly. Each
	  * instance runs a single request.
	  */
	 public class TranslateTask extends AsyncTask<String, Void, String> {
		@Override
		 public String doInBackground(String... urls) {

		  StringBuilder builder = new StringBuilder();

		  try {

		   DefaultHttpClient client = new DefaultHttpClient();
		   HttpGet httpGet = new HttpGet(urls[0]);

		   HttpResponse response = client.execute(httpGet);
		   StatusLine statusLine = response.getStatusLine();
		   int statusCode = statusLine.getStatusCode();
		   // The body is read only on status 200. Its lines are joined with no separator, which
		   // leaves the JSON text intact.
		   if (statusCode == 200) {

		    HttpEntity entity = response.getEntity();
		    InputStream content = entity.getContent();

		    BufferedReader reader = new BufferedReader(
		      new InputStreamReader(content));

		    String line;

		    while ((line = reader.readLine()) != null) {
		     builder.append(line);
		    }

		    content.close();

		   } else {
		    Log.d("JSON", "Failed to download file");
		    builder.append("[\"ERROR\"]");
		   }
		  } catch (Exception e) {

		   Log.d("readJSONFeed", String.valueOf(e.getLocalizedMessage()));
		   
		   // Marker string that onPostExecute compares against literally; keep both in step. A
		   // non-200 reply returns it too.
		   builder.append("[\"ERROR\"]");
		  }

		  return builder.toString();
		 }

		@Override
		 public void onPostExecute(String result) {
		  if (context == null) {
		   return;
		  }
		  if(progressDialog != null){
		   progressDialog.dismiss();
		  }
		  if(result.equals("[\"ERROR\"]")){
		   
		   Toast.makeText(context, getResources().getString(R.string.connectionfail), Toast.LENGTH_SHORT).show();
		   return;
		  }
		  

		  JSONArray jsonArray;
		  String translation = "";
			try {
				jsonArray = new JSONArray(result);
				// Expects the first element to be an array of segments, with each segment's
				// element 0 holding translated text. For example, [[["Hola
				// ","Hello"],["mundo","world"]]] builds "Hola mundo". On any parse error the
				// exception is logged and dstText stays unchanged.
				for (int i = 0; i < jsonArray.getJSONArray(0).length(); i++) {
					translation = translation + jsonArray.getJSONArray(0).getJSONArray(i).getString(0);
				}
				dstText.setText(translation);
			} catch (Exception e) {
				Log.d("JSONFeedTask", String.valueOf(e.getLocalizedMessage()));
			}
		  
		  
		  
		 }
		@Override
		 public void onPreExecute() {
		 
		  if (context != null) {
		   if(progressDialog != null){
		   // A dialog that is already showing keeps its current message. Otherwise the message
		   // names the selected items' string forms, and falls back to a generic text when either
		   // one is empty.
		   if(progressDialog.isShowing()){
		    
		   }else{
		    String fromName = "";
		    String toName = "";
		    if (fromSpinner != null && fromSpinner.getSelectedItem() != null) {
		     fromName = fromSpinner.getSelectedItem().toString();
		    }
		    if (toSpinner != null && toSpinner.getSelectedItem() != null) {
		     toName = toSpinner.getSelectedItem().toString();
		    }
		    
		    String message = "Translating please wait...";
		    if (!TextUtils.isEmpty(fromName) && !TextUtils.isEmpty(toName)) {
		     message = "Translating " + fromName + " to " + toName;
		    }
		    progressDialog.setMessage(message);
		    progressDialog.show();
		   }
		  }
		  }
		  super.onPreExecute();
		 }
		}
	  public void translate()
	  {
	  try
	       {          
	       // Form-encodes the text, so "hello world" becomes "hello+world". If encoding fails, the
	       // exception is caught and printed, and no task is started.
	       String text = URLEncoder.encode(srcText.getText().toString(), "UTF-8");
	       // The service's base address is a setting, the system property translator.service.
	       String url = System.getProperty("translator.service", "https://translate.googleapis.com")
	         + "/translate_a/single?client=gtx&sl="
	         + srcLangCode
	         + "&tl="
	         + targetLangCode
	         + "&dt=t&ie=UTF-8&oe=UTF-8&q="
	         + text;      
	   // A new task is created on every call because an AsyncTask instance can be executed only
	   // once.
	   new TranslateTask().execute(url);
	  }
	  catch (Exception e) {
	     e.printStackTrace();
	    }
	  }

	  @Override
	public void onPause() {
	    
	    if (adView != null) {
	    	adView.c();	    
	    }
	    super.onPause();
	}

	@Override
	public void onResume() {
	    super.onResume();
	    if (adView != null) {
	      adView.d();	    
	    }    
	}
    @Override
    public void onStart() {
        super.onStart();
    }

}
