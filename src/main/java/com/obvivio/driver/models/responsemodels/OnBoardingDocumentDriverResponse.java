/*
 * Describes a driver onboarding document group as Gson reads it: a name, a description, an active
 * flag and the list of document categories under the key categories.
 */
package com.obvivio.driver.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.driver.models.datamodels.OnBoardingDocumentCategory;

import java.util.ArrayList;

public class OnBoardingDocumentDriverResponse {

	@SerializedName("description")
	private String description;

	/**
	 * Boxed, so isActive is null, not false, when is_active is absent.
	 */
	@SerializedName("is_active")
	private Boolean isActive;

	@SerializedName("categories")
	private ArrayList<OnBoardingDocumentCategory> categories;

	@SerializedName("name")
	private String name;

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	public Boolean getIsActive() {
		return isActive;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setCategories(ArrayList<OnBoardingDocumentCategory> categories) {
		this.categories = categories;
	}

	public ArrayList<OnBoardingDocumentCategory> getCategories(){
		return categories;
	}

	@Override
	public String toString()
	{
		// Prints only the categories; the name, description and active flag are left out.
		return
				"OnboardingDocumentDriverResponse{" +
						"categories = '" + categories + '\'' +
						"}";
	}
}
