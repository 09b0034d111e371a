/*
 * Static helpers shared by the card screens. A fixed table maps card-type strings to integer ids,
 * and two list helpers find or strip cards by that id. A map helper shows one marked location on a
 * Google map. A navigation helper opens the MDU dashboard for an agreement. The table is filled
 * once in the static initializer and is read by both list helpers through CARD_TYPE_IDS.
 */
package app.card;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.solvedor.com.data.model.followme.Location;
import com.solvedor.com.presentation.view.settings.WebMduDashboardActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.cards.NativeCard;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import v5.r_2;

public final class SftyNowCardUtils {

	/**
	 * Keys are the type strings cards report from getCardType(), and values are the ids callers
	 * pass as cardTypeId. The capacity of 1 is only a starting size; the HashMap grows as the
	 * static block adds entries.
	 */
	public static final Map<String, Integer> CARD_TYPE_IDS = new HashMap<>(1);

	/** The same map as CARD_TYPE_IDS (the name the follow-me card holder reads). */
	public static final Map<String, Integer> iconMap = CARD_TYPE_IDS;

	static {
		CARD_TYPE_IDS.put("native_card_add_new_device", 2);
		CARD_TYPE_IDS.put("native_card_follow_me", 3);
		CARD_TYPE_IDS.put("native_card_follow_me_invite_local", 4);
		CARD_TYPE_IDS.put("native_card_home_local", 5);
		CARD_TYPE_IDS.put("native_card_homes_title", 6);
		CARD_TYPE_IDS.put("access_to_sfty_control", 7);
		CARD_TYPE_IDS.put("agreement_stats", 8);
		CARD_TYPE_IDS.put("water_leak", 9);
	}

	public static void moveMapToLocation(GoogleMap map, Location location) {
		// Only map may be null; location is dereferenced, so callers must pass a non-null one. A
		// missing coordinate leaves the map untouched.
		if (map != null && location.getLatitude() != null && location.getLongitude() != null) {
			LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
			// Clearing first drops earlier markers, so the map shows exactly one marker at the new
			// position.
			map.clear();
			map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
			MarkerOptions options = new MarkerOptions();
			options.position(latLng);
			map.addMarker(options);
			// 1 is GoogleMap.MAP_TYPE_NORMAL.
			map.setMapType(1);
		}
	}

	/**
	 * Returns the position of the first card whose type maps to cardTypeId, or -1 for a null,
	 * empty or unmatched list. Types absent from the table never match. Example: types
	 * [water_leak, native_card_follow_me] with id 3 give 9 then 3, so the result is 1.
	 */
	public static int indexOfCardType(List<NativeCard> cards, int cardTypeId) {
		if (cards != null && !cards.isEmpty()) {
			int i = 0;
			for (NativeCard card : cards) {
				Map<String, Integer> cardTypeIds = SftyNowCardUtils.CARD_TYPE_IDS;
				String sCardType = card.getCardType();
				Integer mapId = (Integer)((HashMap)cardTypeIds).get(sCardType);
				if ((mapId != null) && mapId.equals(cardTypeId)) {
					return i;
				}
				++i;
			}
		}
		return -1;
	}

	/**
	 * Removes every matching card, not only the first. It goes through the iterator so removal
	 * during the loop avoids ConcurrentModificationException. The list must support remove().
	 */
	public static void removeCardType(List<NativeCard> cards, int cardTypeId) {
		if (cards != null) {
			Iterator<NativeCard> cardIt = cards.iterator();
			while (cardIt.hasNext()) {
				NativeCard card = cardIt.next();
				Map<String, Integer> cardTypeIds = SftyNowCardUtils.CARD_TYPE_IDS;
				String sCardType = card.getCardType();
				Integer mapId = (Integer)((HashMap)cardTypeIds).get(sCardType);
				if ((mapId != null) && mapId.equals(cardTypeId)) {
					cardIt.remove();
				}
			}
		}
	}

	public static void openMduDashboard(View view, long agreementId) {
		Context context = view.getContext();
		// With no context the call does nothing.
		if (context != null) {
			Intent intent = new Intent(view.getContext(), WebMduDashboardActivity.class);
			intent.putExtra("extra_agreement_id", agreementId);
			context.startActivity(intent);
		}
	}
}
