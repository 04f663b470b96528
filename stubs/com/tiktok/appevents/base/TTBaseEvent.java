// Stand-in for the TikTok Business SDK's custom event and its builder.
package com.tiktok.appevents.base;

import java.util.LinkedHashMap;
import java.util.Map;

public class TTBaseEvent {

    private final String eventName;
    private final String eventId;
    private final Map<String, Object> properties;

    private TTBaseEvent(Builder builder) {
        eventName = builder.eventName;
        eventId = builder.eventId;
        properties = new LinkedHashMap<>(builder.properties);
    }

    public static Builder newBuilder(String eventName) {
        return new Builder(eventName, null);
    }

    public static Builder newBuilder(String eventName, String eventId) {
        return new Builder(eventName, eventId);
    }

    @Override
    public String toString() {
        return eventName + " eventId=" + eventId + " properties=" + properties;
    }

    public static class Builder {
        private final String eventName;
        private final String eventId;
        private final Map<String, Object> properties = new LinkedHashMap<>();

        Builder(String eventName, String eventId) {
            this.eventName = eventName;
            this.eventId = eventId;
        }

        public Builder addProperty(String key, Object value) {
            properties.put(key, value);
            return this;
        }

        public TTBaseEvent build() {
            return new TTBaseEvent(this);
        }
    }
}
