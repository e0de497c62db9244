/*
 * Declares an empty REST service class with no fields or methods.
 */
package io.sydatra.server.rest;

public class SydatraRESTService {
}
