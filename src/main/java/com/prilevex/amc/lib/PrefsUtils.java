/*
 * Wraps two private SharedPreferences files and routes each key by prefix: keys starting with
 * "pref_fixed_" go to the fixed file and every other key goes to the temp file, so a read must use
 * the same key to reach the same file. The typed put/get pairs, removal and clearing all share
 * this routing, and writes use commit(), which saves synchronously. Serializable objects travel
 * the same string path as Base64 text of their Java serialization.
 */
package com.prilevex.amc.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class PrefsUtils {
	private static final String FIXED_PREFS = "GM_Pref_Fixed_Name";
	private static final String TEMP_PREFS  = "GM_Pref_Temp_Name";
	
	private static SharedPreferences getFixedPrefs(Context context){
		return context.getSharedPreferences(FIXED_PREFS, Context.MODE_PRIVATE);
	}
	private static SharedPreferences getTempPrefs(Context context){
		return context.getSharedPreferences(TEMP_PREFS, Context.MODE_PRIVATE);
	}
	
	/**
	 * The key must be non-null because startsWith is called on it; the same holds for every routed
	 * method below.
	 */
	public static void putString2(Context context, String key, String value){
		if(key.startsWith("pref_fixed_")){
			getFixedPrefs(context).edit().putString(key, value).commit();
		} else {
			getTempPrefs(context).edit().putString(key, value).commit();
		}
	}
	
	public static String getString2(Context context, String key, String defValue){
		if(key.startsWith("pref_fixed_")){
			return getFixedPrefs(context).getString(key, defValue);
		} else {
			return getTempPrefs(context).getString(key, defValue);
		}
	}
	
	public static void putInt2(Context context, String key, int value) {
		if(key.startsWith("pref_fixed_")){
			getFixedPrefs(context).edit().putInt(key, value).commit();
		} else {
			getTempPrefs(context).edit().putInt(key, value).commit();
		}
	}
	
    public static int getInt2(Context context, String key, int defValue){
    	if(key.startsWith("pref_fixed_")){
			return getFixedPrefs(context).getInt(key, defValue);
		} else {
			return getTempPrefs(context).getInt(key, defValue);
		}
    }
    
	// Persist a bean
	public static void putObject(Context context,String key,Serializable object){
		ByteArrayOutputStream bao = null; 
		try { 
			bao = new ByteArrayOutputStream(); 
			new ObjectOutputStream(bao).writeObject(object); 
			putString2(context, key, new String(Base64.encode(bao.toByteArray(), Base64.DEFAULT))); 
		} catch(IOException e){ 
			e.printStackTrace(); 
		} finally{
			if(bao != null){
				try {
					bao.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		}
	}
	
	public static Serializable getObject(Context context, String key){
		ObjectInputStream ois = null; 
		// With "" as the default, a missing key and an empty stored string are both treated as
		// absent and yield null.
		String base64 = getString2(context, key, "");
		if(base64 == null || base64.equals("")){ 
			return null; 
		} else{ 
			try {
				ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(base64.getBytes(), Base64.DEFAULT)));
				return (Serializable)ois.readObject(); 
			} catch (Exception e) {
				e.printStackTrace();
			} finally{
				if(ois != null){
					try {
						ois.close();
					} catch (IOException ex) {
						ex.printStackTrace();
					}
				}
			}
		}
		// Reached only after decoding or deserializing failed; the error has been printed and null
		// is returned.
		return null;
	}
	
	public static void removeValue(Context context, String key){
		if(key.startsWith("pref_fixed_")){
			getFixedPrefs(context).edit().remove(key).commit();
		}else{
			getTempPrefs(context).edit().remove(key).commit();
		}
	}
	
	public static void clearFixedPrefs(Context context){
		getFixedPrefs(context).edit().clear().commit();
	}
	
	/**
	 * Clears only the temp file, so keys with the "pref_fixed_" prefix survive.
	 */
	public static void clearTempPrefs(Context context){
		getTempPrefs(context).edit().clear().commit();
	}
}
