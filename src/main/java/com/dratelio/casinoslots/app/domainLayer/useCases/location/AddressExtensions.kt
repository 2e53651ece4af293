/*
 * Converts an Android Address's adminArea to a two-letter region code using one private table of
 * full names to codes. Codes are recognised by scanning the table's values, and full names by key
 * lookup; whatever matches neither gives null.
 */
package com.dratelio.casinoslots.app.domainLayer.useCases.location

import android.location.Address

/**
 * Two-letter postal code of the address's US state (or DC) or Canadian province or territory.
 * adminArea may hold the full name or already the code; anything else, or no adminArea, gives
 * null.
 */
fun Address.getStateAbbreviation(): String? {
    // Trimming lets " Texas " match; an empty or blank string passes on and simply matches
    // nothing.
    val area = adminArea?.trim() ?: return null
    // Codes match in any case, so "tx" gives "TX"; this check scans all values on each call.
    if (area.uppercase() in STATE_ABBREVIATIONS.values) return area.uppercase()
    // Full names must match a key exactly, case included: "Texas" gives "TX", while "texas" and
    // "TEXAS" give null.
    return STATE_ABBREVIATIONS[area]
}

/**
 * Quebec appears both with and without the accent, and both give QC, so either spelling is found.
 */
private val STATE_ABBREVIATIONS = mapOf(
    // US states and DC
    "Alabama" to "AL",
    "Alaska" to "AK",
    "Arizona" to "AZ",
    "Arkansas" to "AR",
    "California" to "CA",
    "Colorado" to "CO",
    "Connecticut" to "CT",
    "Delaware" to "DE",
    "District of Columbia" to "DC",
    "Florida" to "FL",
    "Georgia" to "GA",
    "Hawaii" to "HI",
    "Idaho" to "ID",
    "Illinois" to "IL",
    "Indiana" to "IN",
    "Iowa" to "IA",
    "Kansas" to "KS",
    "Kentucky" to "KY",
    "Louisiana" to "LA",
    "Maine" to "ME",
    "Maryland" to "MD",
    "Massachusetts" to "MA",
    "Michigan" to "MI",
    "Minnesota" to "MN",
    "Mississippi" to "MS",
    "Missouri" to "MO",
    "Montana" to "MT",
    "Nebraska" to "NE",
    "Nevada" to "NV",
    "New Hampshire" to "NH",
    "New Jersey" to "NJ",
    "New Mexico" to "NM",
    "New York" to "NY",
    "North Carolina" to "NC",
    "North Dakota" to "ND",
    "Ohio" to "OH",
    "Oklahoma" to "OK",
    "Oregon" to "OR",
    "Pennsylvania" to "PA",
    "Rhode Island" to "RI",
    "South Carolina" to "SC",
    "South Dakota" to "SD",
    "Tennessee" to "TN",
    "Texas" to "TX",
    "Utah" to "UT",
    "Vermont" to "VT",
    "Virginia" to "VA",
    "Washington" to "WA",
    "West Virginia" to "WV",
    "Wisconsin" to "WI",
    "Wyoming" to "WY",
    // Canadian provinces and territories
    "Alberta" to "AB",
    "British Columbia" to "BC",
    "Manitoba" to "MB",
    "New Brunswick" to "NB",
    "Newfoundland and Labrador" to "NL",
    "Northwest Territories" to "NT",
    "Nova Scotia" to "NS",
    "Nunavut" to "NU",
    "Ontario" to "ON",
    "Prince Edward Island" to "PE",
    "Quebec" to "QC",
    "Québec" to "QC",
    "Saskatchewan" to "SK",
    "Yukon" to "YT",
)
