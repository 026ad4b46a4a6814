/*
 * Parses the nested error body into three levels, each with getters only. A level missing from the
 * reply stays null, so getError().getMessage().getEn() throws NullPointerException unless each
 * step is checked first. Each language's text is a separate field.
 */
package com.obvivio.driver.models.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * An error body of the form {"error": {"message": {"en": ..., "es": ...}}}.
 */
public class ErrorRespond {

    @SerializedName("error")
    private Error error;

    public Error getError() {
        return error;
    }

    public static class Error {

        @SerializedName("message")
        private Message message;

        public Message getMessage() {
            return message;
        }
    }

    public static class Message {

        @SerializedName("en")
        private String en;

        @SerializedName("es")
        private String es;

        public String getEn() {
            return en;
        }

        public String getEs() {
            return es;
        }
    }
}
