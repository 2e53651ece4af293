/*
 * Retrofit service with one suspend call that returns flow data. Path segments are bound by name,
 * so parameter order need not match the URL, and null query codes are left out.
 */
package com.dratelio.casinoslots.app.util.api

import com.dratelio.casinoslots.app.modelLayer.model.FlowDataResponseDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AppSlotsAPI {

    @GET("sdkplay/get_sdk_data2/{isTablet}/{appKey}/{userGuid}")
    suspend fun getData(
        @Path(value = "userGuid") userGuid: String,
        @Path(value = "isTablet") isTablet: Int,
        @Path(value = "appKey") appKey: String,
        @Query("country_code") countryCode: String?,
        @Query("state_code") stateCode: String?,
    ): FlowDataResponseDto
}
