/*
 * Turns an auth user JSON object into an AuthUser. A Gson from the provider first parses the plain
 * fields. The header title, subtitle, image URL and admin flag are then filled according to the
 * parsed type. Texts come from localized keys resolved through the LocalizedKeyResolver, with
 * placeholders replaced by values taken from nested objects in the same JSON.
 */
package com.solvedor.com.data.mappers.jsonconverter;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvedor.com.data.model.auth.AuthUser;

import app.home2.LocalizedKeyResolver;
import data.json.GsonProvider;
import json.JsonObjectExtKt;
import kotlin.text.StringsKt;

import java.lang.reflect.Type;

public final class AuthUserJsonDeserializer implements JsonDeserializer {
    public final GsonProvider customGsonBuilder;
    public final LocalizedKeyResolver stringRepository;

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        Intrinsics.checkNotNullParameter(context, "context");
        // Anything that is not a JSON object, including JSON null and arrays, yields null rather
        // than an exception.
        if (!(json instanceof JsonObject)) {
            return null;
        }
        JsonObject jsonObject = json.getAsJsonObject();
        // The provider's Gson parses the stored fields; this method then only adds the derived
        // header values on top.
        Gson gson = customGsonBuilder.createGson();
        AuthUser authUser = gson.fromJson(jsonObject, AuthUser.class);
        AuthUser.Type type = authUser.getType();
        // With a null type nothing is added, and the user is returned exactly as Gson parsed it.
        if (type != null) {
            switch (type) {
                case INVITATION:
                    authUser.setTitle(stringRepository.resolveKey("auth_user_data_header_title_invitation"));
                    // Without a user object the title is still set, but the subtitle keeps its
                    // parsed value.
                    if (JsonObjectExtKt.hasKey(jsonObject, "user")) {
                        JsonObject invitationJson = jsonObject.getAsJsonObject("user");
                        String resolveKey = stringRepository.resolveKey("auth_user_data_header_subtitle_invitation");
                        String fullName = invitationJson.get("full_name").getAsString();
                        Intrinsics.checkNotNullExpressionValue(fullName, "invitationJson[FIELD_FULL_NAME].asString");
                        // ignoreCase false makes the match case-sensitive, and every occurrence is
                        // replaced: if the resolved text were "Invited by _INVITER_NAME_" and
                        // full_name were "Alex", the subtitle would become "Invited by Alex".
                        authUser.setSubtitle(StringsKt.replace(resolveKey, "_INVITER_NAME_", fullName, false));
                        break;
                    }
                    break;
                case APARTMENT:
                    // Title and subtitle come from mdu_apartment and the image from mdu_group,
                    // each only when its key is present. Inside them apartment_number, name and
                    // image must exist, since get returns null for a missing member and the
                    // following call then throws.
                    if (JsonObjectExtKt.hasKey(jsonObject, "mdu_apartment")) {
                        JsonObject invitationJson2 = jsonObject.getAsJsonObject("mdu_apartment");
                        String resolveKey2 = stringRepository.resolveKey("auth_user_data_header_title_mdu");
                        String apartmentNumber = invitationJson2.get("apartment_number").getAsString();
                        Intrinsics.checkNotNullExpressionValue(apartmentNumber, "invitationJson[FIELD_APARTMENT_NUMBER].asString");
                        authUser.setTitle(StringsKt.replace(resolveKey2, "_APARTMENT_NUMBER_", apartmentNumber, false));
                        authUser.setSubtitle(invitationJson2.get("name").getAsString());
                    }
                    if (JsonObjectExtKt.hasKey(jsonObject, "mdu_group")) {
                        JsonObject invitationJson3 = jsonObject.getAsJsonObject("mdu_group");
                        authUser.setImageUrl(invitationJson3.get("image").getAsString());
                        break;
                    }
                    break;
                case ADMIN:
                    authUser.setAdmin(true);
                    authUser.setSubtitle(stringRepository.resolveKey("auth_user_data_header_subtitle_mdu_admin"));
                    if (JsonObjectExtKt.hasKey(jsonObject, "mdu")) {
                        JsonObject invitationJson4 = jsonObject.getAsJsonObject("mdu");
                        authUser.setTitle(invitationJson4.get("name").getAsString());
                        // The avatar2x URL is used only when has_avatar is true; otherwise the
                        // image URL keeps its parsed value.
                        if (invitationJson4.get("has_avatar").getAsBoolean()) {
                            authUser.setImageUrl(invitationJson4.get("avatar2x").getAsString());
                            break;
                        }
                    }
                    break;
                // Any other type gets the generic title and subtitle keys.
                default:
                    authUser.setTitle(stringRepository.resolveKey("auth_user_data_header_title"));
                    authUser.setSubtitle(stringRepository.resolveKey("auth_user_data_header_subtitle"));
                    break;
            }
        }
        return authUser;
    }

    public AuthUserJsonDeserializer(LocalizedKeyResolver stringRepository, GsonProvider customGsonBuilder) {
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        Intrinsics.checkNotNullParameter(customGsonBuilder, "customGsonBuilder");
        this.stringRepository = stringRepository;
        this.customGsonBuilder = customGsonBuilder;
    }
}
