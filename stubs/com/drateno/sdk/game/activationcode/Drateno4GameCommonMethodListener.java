// Stand-in for the publisher SDK's listener of its common methods: receives the result as JSON.
package com.drateno.sdk.game.activationcode;

public interface Drateno4GameCommonMethodListener {

	void callback(String result);
}
