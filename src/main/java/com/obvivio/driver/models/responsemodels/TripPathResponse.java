/*
 * Wraps the server reply for a trip's path: a success flag and the TripLocation read from the key
 * triplocation.
 */
package com.obvivio.driver.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.driver.models.datamodels.TripLocation;

public class TripPathResponse
{
	@SerializedName("success")
	private boolean success;

	/**
	 * Null when the reply has no triplocation key; success likewise reads false when its key is
	 * absent.
	 */
	@SerializedName("triplocation")
	private TripLocation triplocation;

	public boolean isSuccess(){
		return success;
	}

	public void setSuccess(boolean success){
		this.success = success;
	}

	public TripLocation getTriplocation(){
		return triplocation;
	}

	public void setTriplocation(TripLocation triplocation){
		this.triplocation = triplocation;
	}

	@Override
	public String toString()
	{
		return
				"TripPathResponse{" +
						"success = '" + success + '\'' +
						",triplocation = '" + triplocation + '\'' +
						"}";
	}
}
