import re,sys
# Debian's aapt builds against the API 29 framework, which has no android:lStar (API 31), so
# fixres.py drops it from androidx.core's ColorStateListItem; androidx.core's compiled code still
# reads R.styleable.ColorStateListItem_android_lStar. Puts it back into R.java with its real id
# (the run-time framework, SDK 35, has it).
LSTAR=0x0101064a
p=sys.argv[1]; s=open(p).read()
if 'ColorStateListItem_android_lStar' in s: sys.exit()
m=re.search(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)\}',s)
ids=[int(x,16) for x in re.findall(r'0x[0-9a-fA-F]+',m.group(2))]
new=sorted(ids+[LSTAR]); at=new.index(LSTAR)
s=s[:m.start(2)]+'\n            '+', '.join('0x%08x'%x for x in new)+'\n        '+s[m.end(2):]
def bump(f):
    i=int(f.group(2)); return f.group(1)+str(i+1 if i>=at else i)+';'
s=re.sub(r'(public static final int ColorStateListItem_\w+ = )(\d+);',bump,s)
s=s.replace('public static final int ColorStateListItem_alpha','public static final int ColorStateListItem_android_lStar = %d;\n        public static final int ColorStateListItem_alpha'%at,1)
open(p,'w').write(s)
