package com.zaldadex.endofrest.model

/**
 * registrationId is nullable, and this class does not check it.
 */
data class RegistrationIdParam(var registrationId: String?)
