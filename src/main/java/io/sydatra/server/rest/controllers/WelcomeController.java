/*
 * Answers a fixed greeting text, taking no input and doing no lookups.
 */
package io.sydatra.server.rest.controllers;

import io.micronaut.http.HttpResponse;

/**
 * GET /: names the service.
 */
public class WelcomeController {

    public HttpResponse<String> welcome() {
        return HttpResponse.ok("Welcome to the Sydatra search server");
    }
}
