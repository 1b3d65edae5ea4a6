#!/bin/bash
# Usage (inside a checkout): tools/errors-all.sh [PATH-PREFIX...]
# Compiles the WHOLE tree (every file of build-excludes.txt but the R copies put back in for this run only;
# build-excludes.txt is restored afterwards) and prints the compile errors per file, for the files under the
# given path prefixes (relative to src/main/java; default: all). Kotlin compiles first: while any Kotlin file
# has errors, javac does not run, so Java files show errors only once every Kotlin file compiles.
# Full log: /tmp/errors-all-$$.log
top=$(git rev-parse --show-toplevel) || exit 2
cd "$top"
cp build-excludes.txt /tmp/errall-excl-$$.txt
python3 - <<'PY'
L=open('build-excludes.txt').read().split('\n')
k=max(i for i,l in enumerate(L) if l.startswith('# files that'))
open('build-excludes.txt','w').write('\n'.join(L[:k+1])+'\n')
PY
mvn -o -q -B compile > /tmp/errors-all-$$.log 2>&1; rc=$?
cp /tmp/errall-excl-$$.txt build-excludes.txt
[ $rc = 0 ] && { echo "the whole tree compiles"; exit 0; }
stage=kotlin; grep -q 'COMPILATION ERROR' /tmp/errors-all-$$.log && stage=javac
echo "stage with errors: $stage"
grep -E '^\[ERROR\] (file://)?'"$top"'/target/src-main/' /tmp/errors-all-$$.log | sed -E 's#^\[ERROR\] (file://)?'"$top"'/target/src-main/##' | sort -u > /tmp/errall-lines-$$.txt
if [ $# -gt 0 ]; then
  pat=$(printf '^%s|' "$@"); pat=${pat%|}
  grep -E "$pat" /tmp/errall-lines-$$.txt
else
  cut -d: -f1 /tmp/errall-lines-$$.txt | sed 's/\[.*//' | sort | uniq -c | sort -rn
fi
echo "files with errors: $(cut -d: -f1 /tmp/errall-lines-$$.txt | sed 's/\[.*//' | sort -u | wc -l)"
