/*
 * Part of the Places SDK stand-in (see Places): the PlacesClient that Places.createClient hands out.
 * Autocomplete matches every word of the query against the start of a word of a place's name or address,
 * within the country given, names first, at most five; fetchPlace looks a place up by its id. Both answer
 * through the served com.google.android.gms.tasks.Task.
 */
package com.google.android.libraries.places.api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.List;

final class PlaceListClient implements PlacesClient {

    private static final int MAX_PREDICTIONS = 5;

    private final PlaceList places;

    PlaceListClient(PlaceList places) {
        this.places = places;
    }

    /**
     * Tasks.forResult hands back a task that is already complete, unlike the SDK's client, whose
     * task completes only after a request to Google's servers. The request's session token is not
     * read here.
     */
    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
            FindAutocompletePredictionsRequest request) {
        List<String> words = PlaceList.words(request.getQuery() == null ? "" : request.getQuery());
        String country = request.getCountry();
        List<AutocompletePrediction> byName = new ArrayList<>();
        List<AutocompletePrediction> byAddress = new ArrayList<>();
        if (!words.isEmpty()) {
            for (PlaceList.Entry entry : places.entries) {
                if (country != null && !country.isEmpty() && !country.equalsIgnoreCase(entry.country)) {
                    continue;
                }
                String name = entry.foldedName;
                String whole = name + " " + entry.foldedAddress;
                boolean all = true;
                boolean inName = true;
                for (String word : words) {
                    all &= PlaceList.wordStartingWith(whole, word, 0) >= 0;
                    inName &= PlaceList.wordStartingWith(name, word, 0) >= 0;
                }
                if (all) {
                    AutocompletePrediction prediction = AutocompletePrediction.newInstance(entry.id,
                            entry.name, matches(name, words), entry.address, matches(entry.foldedAddress, words));
                    (inName ? byName : byAddress).add(prediction);
                }
            }
        }
        byName.addAll(byAddress);
        List<AutocompletePrediction> predictions =
                new ArrayList<>(byName.subList(0, Math.min(MAX_PREDICTIONS, byName.size())));
        return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions));
    }

    /** The spans that the query's words match in a folded text, as start and end offsets one after another. */
    private static int[] matches(String folded, List<String> words) {
        List<Integer> offsets = new ArrayList<>();
        for (String word : words) {
            for (int at = PlaceList.wordStartingWith(folded, word, 0); at >= 0;
                 at = PlaceList.wordStartingWith(folded, word, at + 1)) {
                offsets.add(at);
                offsets.add(at + word.length());
            }
        }
        int[] out = new int[offsets.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = offsets.get(i);
        }
        return out;
    }

    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        PlaceList.Entry entry = places.byId(request.getPlaceId());
        if (entry == null) {
            return Tasks.forException(new ApiException(
                    new Status(CommonStatusCodes.ERROR, "NOT_FOUND: no place with id " + request.getPlaceId())));
        }
        // Only the latitude and longitude are filled in, unlike the SDK, which fills each field
        // the request names. ID and NAME are not carried even when they are asked for.
        LatLng latLng = request.getPlaceFields().contains(Place.Field.LAT_LNG) ? new LatLng(entry.lat, entry.lng) : null;
        return Tasks.forResult(FetchPlaceResponse.newInstance(Place.newInstance(latLng)));
    }
}
