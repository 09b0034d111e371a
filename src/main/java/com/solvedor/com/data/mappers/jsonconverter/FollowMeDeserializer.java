/*
 * Builds a FollowMe from a JSON object. A Gson from the provider first parses the plain fields.
 * The followers info is then replaced with a list of Contact objects taken from the nested contact
 * entries. JSON null yields null.
 */
package com.solvedor.com.data.mappers.jsonconverter;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.internal.LinkedTreeMap;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.domain.model.Contact;

import data.json.GsonProvider;
import json.JsonObjectExtKt;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class FollowMeDeserializer implements JsonDeserializer {
    public final GsonProvider customGsonBuilder;

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        Intrinsics.checkNotNullParameter(context, "context");
        if (json instanceof JsonNull) {
            return null;
        }
        Gson gson = customGsonBuilder.createGson();
        // A non-null element that is not an object makes getAsJsonObject throw.
        FollowMe followMe = gson.fromJson(json.getAsJsonObject(), FollowMe.class);
        if (JsonObjectExtKt.hasKey(json.getAsJsonObject(), "followers_info")) {
            JsonArray followersInfo = (JsonArray) json.getAsJsonObject().get("followers_info");
            if (followersInfo != null) {
                ArrayList<Contact> contacts = new ArrayList<>();
                int size = followersInfo.size();
                // Each entry must be an object holding a contact object. For
                // [{"contact":{...}},{"contact":{...}}] the list holds two contacts, and any other
                // fields of the entries are dropped. A missing contact makes Gson return null,
                // which the check below turns into an exception.
                for (int index = 0; index < size; index++) {
                    Gson gson2 = gson;
                    Contact contact = gson2.fromJson(followersInfo.get(index).getAsJsonObject().getAsJsonObject("contact"), Contact.class);
                    Intrinsics.checkNotNullExpressionValue(contact, "contact");
                    contacts.add(contact);
                    gson = gson2;
                }
                // An empty array still sets an empty list, replacing whatever Gson parsed for that
                // field.
                followMe.setFollowersInfo(contacts);
            }
        }
        return followMe;
    }

    public FollowMeDeserializer(GsonProvider customGsonBuilder) {
        Intrinsics.checkNotNullParameter(customGsonBuilder, "customGsonBuilder");
        this.customGsonBuilder = customGsonBuilder;
    }
}
