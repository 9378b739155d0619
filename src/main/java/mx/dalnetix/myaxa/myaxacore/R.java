package mx.dalnetix.myaxa.myaxacore;

public final class R {
    private R() {
    }
}
