// Stand-in for Glide's RequestManager: load(String) starts a request for a file path.
package com.bumptech.glide;

public class RequestManager {

    RequestManager() {
    }

    public RequestBuilder load(String path) {
        return new RequestBuilder(path);
    }
}
