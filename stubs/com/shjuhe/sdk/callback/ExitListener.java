// Stand-in for the SDK aggregator's exit callback (com.shjuhe.sdk is served by no registry).
package com.shjuhe.sdk.callback;

public interface ExitListener {
}
