/* gcc -gdwarf-4 -O0 -shared -fPIC -nostdlib -fdebug-prefix-map=$PWD=. -Wl,--build-id=none,-z,noseparate-code,-z,max-page-size=16 -o libsample.so sample.c */
/* A first line past 9 makes the line program start with advance_line and copy. */
#line 20
int add(int a, int b) {
    return a + b;
}

int twice(int x) {
    int y = add(x, x);
    return y;
}
