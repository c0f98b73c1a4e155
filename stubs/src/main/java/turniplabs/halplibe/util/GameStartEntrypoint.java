// Stand-in for Halplibe.
package turniplabs.halplibe.util;

public interface GameStartEntrypoint {
    void beforeGameStart();
    void afterGameStart();
}
