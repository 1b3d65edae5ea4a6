#!/bin/bash
# Usage (inside a checkout): tools/buildloop.sh [PATH...]
# PATHs are relative to src/main/java (as in build-excludes.txt) or 'ALL' (try every excluded file but the R copies).
# Removes them from build-excludes.txt, compiles (mvn -o), and puts back every file that has compile errors,
# until the compile succeeds. Prints what got in. Output of the last failing compile: /tmp/buildloop-$$.log
top=$(git rev-parse --show-toplevel) || exit 2
cd "$top"
cp build-excludes.txt /tmp/excl-before-$$.txt
if [ "$1" = ALL ]; then
  sed -n '/^# files that/,$p' build-excludes.txt | grep -vE '^#|^\s*$' | sed 's/\\\$/$/g' > /tmp/cand-$$.txt
else
  printf '%s\n' "$@" > /tmp/cand-$$.txt
fi
python3 - "$top/build-excludes.txt" /tmp/cand-$$.txt <<'PY'
import sys
ex=open(sys.argv[1]).read().split('\n'); cand=set(l.strip() for l in open(sys.argv[2]) if l.strip())
norm=lambda l:l.replace('\\$','$').strip()
out=[l for l in ex if norm(l) not in cand]
open(sys.argv[1],'w').write('\n'.join(out))
PY
for i in $(seq 1 60); do
  if mvn -o -q -B clean compile > /tmp/buildloop-$$.log 2>&1; then echo "compile OK (round $i)"; break; fi
  grep -oE '^\[ERROR\] (file://)?'"$top"'/target/src-main/[^:]+\.(kt|java)' /tmp/buildloop-$$.log | sed -E 's#^\[ERROR\] (file://)?'"$top"'/target/src-main/##' | sort -u > /tmp/bad-$$.txt
  n=$(wc -l < /tmp/bad-$$.txt)
  echo "round $i: $n files with errors put back"
  if [ "$n" = 0 ]; then echo "errors not in source files: see /tmp/buildloop-$$.log"; grep -E 'ERROR' /tmp/buildloop-$$.log | head -20; exit 1; fi
  sed 's/\$/\\$/g' /tmp/bad-$$.txt >> build-excludes.txt
done
echo "now in the build:"
diff <(grep -v '^#' /tmp/excl-before-$$.txt | sed 's/\\\$/$/g' | sort) <(grep -v '^#' build-excludes.txt | sed 's/\\\$/$/g' | sort) | grep '^<' | sed 's/^< /  /'
# keep the list sorted under its header, so that branches merge cleanly
python3 - "$top/build-excludes.txt" <<'PY'
import sys
L=open(sys.argv[1]).read().split('\n')
k=max(i for i,l in enumerate(L) if l.startswith('# files that'))
head=L[:k+1]; rest=sorted(set(l for l in L[k+1:] if l.strip()))
open(sys.argv[1],'w').write('\n'.join(head+rest)+'\n')
PY
