/*
 * Builds the app's Koin networking module: a preferences repository, one shared OkHttp builder
 * with logging and 30-second timeouts, and Retrofit-created APIs for three base URLs. Two clients
 * come from that builder: a plain one behind the token Retrofit used by TokenAuthenticator, and a
 * main one that adds the stored token and client id to each request and hands unauthorized
 * responses to the authenticator. The Twitch and slots APIs both use the main client and are
 * factories, so each injection gets a new instance.
 */
package com.dratelio.common

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.dratelio.casinoslots.app.modelLayer.repositories.PreferencesRepo
import com.dratelio.casinoslots.app.modelLayer.repositories.PreferencesRepoImpl
import com.dratelio.casinoslots.app.util.Constants
import com.dratelio.casinoslots.app.util.api.AppSlotsAPI
import com.dratelio.casinoslots.app.util.api.AppTokenAPI
import com.dratelio.casinoslots.app.util.api.AppTwitchAPI
import com.dratelio.casinoslots.app.util.api.TokenAuthenticator
import com.dratelio.casinoslots.app.util.api.authorize
import com.dratelio.casinoslots.app.util.di.dataStore
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

private const val CLIENT_ID_VALUE = "YOUR_TWITCH_CLIENT_ID"
/**
 * Koin qualifier that keeps the token-refresh client, Retrofit, API and authenticator apart from
 * the unqualified main beans of the same types.
 */
private const val TOKEN = "TOKEN"
/**
 * Qualifier for the slots Retrofit, which differs from the main one only in base URL.
 */
private const val SLOTS = "SLOTS"

private val restModule = module {
    // Preference Repo
    single<PreferencesRepo> { PreferencesRepoImpl(preferences = androidContext().dataStore) }
    // Interceptors
    single<Interceptor> { provideAuthInterceptor(preferencesRepo = get()) }
    single { provideMoshiConverterFactory() }
    single { provideLoggingInterceptor() }
    // OkHttpClients
    /** Used for refreshing the token so it won't create cyclic dependency */
    single<OkHttpClient>(named(TOKEN)) { provideOkHttpTokenClient(builder = get()) }
    /** Used for TokenAuthenticator, just to refresh the token */
    single<Retrofit>(named(TOKEN)) { provideRetrofitToken(okHttpClient = get(named(TOKEN)), moshiConverterFactory = get()) }
    /** Used for refreshing and authenticating the Token*/
    single<AppTokenAPI>(named(TOKEN)) { provideTokenAPI(retrofit = get(named(TOKEN))) }
    /** Used for getting the new token from API */
    single<TokenAuthenticator>(named(TOKEN)) { provideTokenAuthenticator(tokenApi = get(named(TOKEN)), preferencesRepo = get()) }
    /** Used for the entire app main okHttpClient */
    single{
        // Singles are created lazily, so the token client, Retrofit, API and authenticator are
        // built the first time this client is requested.
        provideOkHttpClient(builder = get(), authInterceptor = get(), authenticator = get(named(TOKEN)))
    }
    /** Retrofit used for the entire app main retrofit */
    single{ provideRetrofit(okHttpClient = get(), moshiConverterFactory = get()) }
    /** default okHttp base builder*/
    single{provideOkhttpBuilder(logger = get())}
    /** Twitch api*/
    factory{ provideAPI(retrofit = get()) }
    /** Retrofit for the slots api*/
    factory<Retrofit>(named(SLOTS)) { provideRetrofitSlots(okHttpClient = get(), moshiConverterFactory = get()) }
    /** slots api*/
    factory { provideSlotsAPI(retrofit = get(named(SLOTS))) }

}

/**
 * Retrofit requires the base URL to end in "/", or build() throws. Each base URL may be set by a
 * system property (api.twitch.url, api.token.url, api.slots.url), e.g. to point at a stand-in.
 */
private fun provideRetrofit(
    okHttpClient: OkHttpClient,
    moshiConverterFactory: MoshiConverterFactory
): Retrofit = Retrofit.Builder()
    .baseUrl(System.getProperty("api.twitch.url", "https://api.twitch.tv/helix/"))
    .client(okHttpClient)
    .addConverterFactory(moshiConverterFactory)
    .build()

/**
 * OkHttp calls the authenticator when a response comes back 401; the interceptor runs on each
 * outgoing request first.
 */
private fun provideOkHttpClient(
    builder : OkHttpClient.Builder,
    authInterceptor: Interceptor,
    authenticator: TokenAuthenticator
): OkHttpClient = builder
    .authenticator(authenticator)
    .addInterceptor(authInterceptor)
    .build()

/**
 * This Retrofit is bound to the TOKEN client, which has no authenticator, so a refresh call cannot
 * re-enter the authenticator.
 */
private fun provideRetrofitToken(
    okHttpClient: OkHttpClient,
    moshiConverterFactory: MoshiConverterFactory
): Retrofit = Retrofit.Builder()
    .baseUrl(System.getProperty("api.token.url", "https://id.twitch.tv/"))
    .client(okHttpClient)
    .addConverterFactory(moshiConverterFactory)
    .build()

private fun provideRetrofitSlots(
    okHttpClient: OkHttpClient,
    moshiConverterFactory: MoshiConverterFactory
): Retrofit = Retrofit.Builder()
    .baseUrl(System.getProperty("api.slots.url", "https://slots-service.example/"))
    .client(okHttpClient)
    .addConverterFactory(moshiConverterFactory)
    .build()

/**
 * Builds straight from the shared builder, adding no authenticator or auth interceptor.
 */
private fun provideOkHttpTokenClient(
    builder: OkHttpClient.Builder
): OkHttpClient = builder.build()

/**
 * callTimeout bounds the whole call, while read and connect timeouts apply per step; all three are
 * 30 seconds.
 */
private fun provideOkhttpBuilder(
    logger: HttpLoggingInterceptor
): OkHttpClient.Builder = OkHttpClient.Builder()
    .addInterceptor(logger)
    .callTimeout(30, TimeUnit.SECONDS)
    .readTimeout(30, TimeUnit.SECONDS)
    .connectTimeout(30, TimeUnit.SECONDS)

/**
 * addLast puts the reflective Kotlin adapter factory after Moshi's built-in adapters, so those are
 * tried first.
 */
private fun provideMoshiConverterFactory(): MoshiConverterFactory = MoshiConverterFactory.create(
    Moshi.Builder()
        .addLast(KotlinJsonAdapterFactory())
        .build()
)

private fun provideLoggingInterceptor(): HttpLoggingInterceptor =
    HttpLoggingInterceptor()
        .apply {
            // With level NONE the interceptor stays in the chain but logs nothing; raising it
            // affects every client built from the shared builder.
            level = HttpLoggingInterceptor.Level.NONE
        }

/**
 * The interceptor is a blocking callback, so the token is read synchronously and afresh on each
 * request.
 */
private fun provideAuthInterceptor(preferencesRepo: PreferencesRepo) = Interceptor { chain ->
    val token = preferencesRepo.getTokenSync()

    val newRequest = chain.request().newBuilder().also{
        // A null or empty token, as before any token is stored, sends the request unauthorized,
        // though the client id header is still added.
        if (!token.isNullOrEmpty()) {
            it.authorize(token)
        }
        it.addHeader(Constants.CLIENT_ID_NAME, CLIENT_ID_VALUE)
    }
    // newBuilder copies the request, so the original from chain.request() is left unchanged.
    chain.proceed(newRequest.build())
}

private fun provideTokenAPI(retrofit: Retrofit): AppTokenAPI = retrofit.create(AppTokenAPI::class.java)

private fun provideTokenAuthenticator(
    tokenApi: AppTokenAPI,
    preferencesRepo: PreferencesRepo,
) = TokenAuthenticator(
    tokenApi = tokenApi,
    preferencesRepo = preferencesRepo
)

/**
 * Uses the unqualified Retrofit, so Twitch calls carry the auth interceptor and authenticator.
 */
private fun provideAPI(retrofit: Retrofit): AppTwitchAPI = retrofit.create(AppTwitchAPI::class.java)

/**
 * The SLOTS Retrofit wraps the main client too, so slots requests get the same token and client id
 * headers.
 */
private fun provideSlotsAPI(retrofit: Retrofit): AppSlotsAPI = retrofit.create(AppSlotsAPI::class.java)


/**
 * Public accessor for the private module, to be passed to Koin at startup.
 */
fun getRestModule() = restModule
