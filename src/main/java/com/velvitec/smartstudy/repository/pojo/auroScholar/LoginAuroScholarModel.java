/*
 * Holds the parsed body of a login reply: a top-level error flag, message, numeric response code
 * and status string, plus a nested DataBean with a student name, student user id, a URL and a
 * user-agent string. Gson fills the private fields by reflection from the keys in @SerializedName,
 * so parsing does not depend on the setters.
 */
package com.velvitec.smartstudy.repository.pojo.auroScholar;

import com.google.gson.annotations.SerializedName;

public class LoginAuroScholarModel {


    /**
     * Null when the reply has no "data" key or sends null, so check it before calling getUrl() or
     * getStudentUserId() on it.
     */
    @SerializedName("data")

    private DataBean data;
    /**
     * Primitive, so a missing "error" key reads as false and a missing "response_code" as 0;
     * absence cannot be told apart from an explicit false or zero.
     */
    @SerializedName("error")

    private boolean error;
    @SerializedName("message")

    private String message;
    @SerializedName("response_code")

    private int responseCode;
    @SerializedName("status")

    private String status;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getStatus() {
        return status;
    }

    public boolean isError() {
        return error;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static class DataBean {

        /**
         * The JSON key is fixed by the annotation as "User_agent", so the capitalised Java name
         * does not matter to Gson.
         */
        @SerializedName("User_agent")
        private String UserAgent;
        @SerializedName("student")
        private String student;
        @SerializedName("student_user_id")
        private int studentUserId;
        @SerializedName("url")
        private String url;

        public String getStudent() {
            return student;
        }

        public int getStudentUserId() {
            return studentUserId;
        }

        public String getUrl() {
            return url;
        }

        public String getUserAgent() {
            return UserAgent;
        }

        public void setStudent(String student) {
            this.student = student;
        }

        public void setStudentUserId(int studentUserId) {
            this.studentUserId = studentUserId;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUserAgent(String userAgent) {
            UserAgent = userAgent;
        }
    }
}
