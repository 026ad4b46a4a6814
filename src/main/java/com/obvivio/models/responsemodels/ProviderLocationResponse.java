/*
 * Maps a provider position reply: a list of doubles under providerLocation, a bearing, total
 * distance and time, a message and a success flag. toString prints every field, naming distance
 * and time by their JSON keys.
 */
package com.obvivio.models.responsemodels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProviderLocationResponse{

	/**
	 * Kept as a raw list, so its size and the order of its values are whatever the JSON array
	 * holds. It is null if the key is missing.
	 */
	@SerializedName("providerLocation")
	private List<Double> providerLocation;

	@SerializedName("success")
	private boolean success;

	@SerializedName("bearing")
	private double bearing;

	@SerializedName("total_distance")
	private double totalDistance;

	@SerializedName("message")
	private String message;

	/**
	 * An int, while total distance is a double; it is 0 when the key is missing.
	 */
	@SerializedName("total_time")
	private int totalTime;

	public void setProviderLocation(List<Double> providerLocation){
		this.providerLocation = providerLocation;
	}

	public List<Double> getProviderLocation(){
		return providerLocation;
	}

	public void setSuccess(boolean success){
		this.success = success;
	}

	public boolean isSuccess(){
		return success;
	}

	public void setBearing(double bearing){
		this.bearing = bearing;
	}

	public double getBearing(){
		return bearing;
	}

	public void setTotalDistance(double totalDistance){
		this.totalDistance = totalDistance;
	}

	public double getTotalDistance(){
		return totalDistance;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setTotalTime(int totalTime){
		this.totalTime = totalTime;
	}

	public int getTotalTime(){
		return totalTime;
	}

	@Override
 	public String toString(){
		// Builds one line with each field quoted; a null list or message prints as null.
		return 
			"ProviderLocationResponse{" + 
			"providerLocation = '" + providerLocation + '\'' + 
			",success = '" + success + '\'' + 
			",bearing = '" + bearing + '\'' + 
			",total_distance = '" + totalDistance + '\'' + 
			",message = '" + message + '\'' + 
			",total_time = '" + totalTime + '\'' + 
			"}";
		}
}
