/*
 * Maps a reply with a success flag and a TripLocation under triplocation. toString prints both and
 * relies on TripLocation's own toString for the nested object.
 */
package com.obvivio.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.models.datamodels.TripLocation;

public class TripPathResponse{

	@SerializedName("success")
	private boolean success;

	/**
	 * Null when the reply omits triplocation.
	 */
	@SerializedName("triplocation")
	private TripLocation triplocation;

	public void setSuccess(boolean success){
		this.success = success;
	}

	public boolean isSuccess(){
		return success;
	}

	public void setTriplocation(TripLocation triplocation){
		this.triplocation = triplocation;
	}

	public TripLocation getTriplocation(){
		return triplocation;
	}

	@Override
 	public String toString(){
		return 
			"TripPathResponse{" + 
			"success = '" + success + '\'' + 
			",triplocation = '" + triplocation + '\'' + 
			"}";
		}
}
